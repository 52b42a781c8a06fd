/*
 * Fills a caller-owned list with one object per cursor row. For each row it builds a new instance
 * of modelClass, copies the column values into it through the LiteOrm table mapping, then appends
 * it. The results list therefore grows in cursor order as rows are visited.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.model.EntityTable;
import com.litesuits.orm.db.utils.DataUtil;

import java.util.ArrayList;

public class EntityRowCursorHandler extends CursorCallbacks.RowCallback {

	public final SQLStatement statement;
	public final Class modelClass;
	public final EntityTable table;
	public final ArrayList results;

	public EntityRowCursorHandler(SQLStatement statement, Class modelClass, EntityTable table, ArrayList results) {
		this.statement = statement;
		this.modelClass = modelClass;
		this.table = table;
		this.results = results;
	}

	@Override
	public void parseRow(SQLiteDatabase db, Cursor c) throws Exception {
		// A new object for each row means rows never share an instance in results.
		Object ent = EntityFactory.newInstance(modelClass);
		DataUtil.injectDataToObject(c, ent, table);
		results.add(ent);
	}
}
