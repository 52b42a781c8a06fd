/*
 * Transaction callback that updates relation mapping rows. It may first create the mapping tables,
 * then runs every prepared delete and, only when synchronizing, every prepared insert. It returns
 * true once all of those statements have run.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLStatement;

import java.util.ArrayList;
import java.util.Iterator;

public class MappingWriteTask implements TransactionManager.TransactionCallback<Boolean> {
    public final ColumnMapper mapper;
    public final MappingPlan mProcess;
    public final SQLStatement statement;
    public final boolean synchronize;
    public final boolean verify;

    public MappingWriteTask(SQLStatement statement, boolean synchronize, boolean verify, MappingPlan process, ColumnMapper columnMapper) {
        this.statement = statement;
        this.synchronize = synchronize;
        this.verify = verify;
        this.mProcess = process;
        this.mapper = columnMapper;
    }

    @Override
    public Boolean execute(SQLiteDatabase db) throws Exception {
        // Tables are created only when both synchronize and verify are set. This happens before
        // any statement runs, so the deletes and inserts find their tables, and relations must
        // then be non-null.
        if (this.synchronize && this.verify) {
            for (MappingPlan.Relation relation : this.mProcess.relations) {
                this.mapper.createMappingTable(db, relation.table, relation.column1, relation.column2);
            }
        }
        // Deletes run whether or not synchronize is set, so an unsynchronized call only clears old
        // mappings.
        ArrayList<SQLStatement> arrayList = this.mProcess.deleteStatements;
        if (arrayList != null) {
            Iterator<SQLStatement> it = arrayList.iterator();
            while (it.hasNext()) {
                SQLStatement sql = it.next();
                long count = sql.execDelete(db);
                if (DebugLog.enabled) {
                    DebugLog.d(SQLStatement.TAG, "Exec delete mapping success, nums: " + count);
                }
            }
        }
        // Inserts come after the deletes, so the new mapping rows replace the removed ones instead
        // of being cleared by them.
        if (this.synchronize) {
            ArrayList<SQLStatement> arrayList2 = this.mProcess.insertStatements;
            if (arrayList2 != null) {
                Iterator<SQLStatement> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    SQLStatement sql2 = it2.next();
                    long count2 = sql2.execInsert(db);
                    if (DebugLog.enabled) {
                        DebugLog.d(SQLStatement.TAG, "Exec save mapping success, nums: " + count2);
                    }
                }
            }
        }
        return true;
    }
}
