/*
 * Collects column definitions in the order they are added and renders them as a SQLite CREATE
 * TABLE IF NOT EXISTS statement. indexOfColumn searches in that same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TableSchemaBuilder {

	public String tableName;
	public List<ColumnDefinition> columns;

	public TableSchemaBuilder(String tableName) {
		this.tableName = tableName;
		columns = new ArrayList<ColumnDefinition>();
	}

	public TableSchemaBuilder addColumn(ColumnDefinition column) {
		columns.add(column);
		return this;
	}

	public int columnCount() {
		return columns.size();
	}

	public String toSql() {
		StringBuilder buff = new StringBuilder();
		buff.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append('(');
		for (ColumnDefinition column : columns) {
			// composite primary key entry
			if (column.primaryKeyColumns != null) {
				// An entry with primaryKeyColumns adds only this clause and none of its own name,
				// type or flags.
				buff.append("PRIMARY KEY (");
				for (String id : column.primaryKeyColumns) {
					buff.append(id).append(",");
				}
				// Removes the comma after the last key name, so the ids a and b give "PRIMARY KEY
				// (a,b)".
				buff.deleteCharAt(buff.length() - 1);
				buff.append(")");
				continue;
			}
			buff.append(column.name).append(" ").append(column.type);
			if (column.notNull) {
				buff.append(" NOT NULL");
			}
			if (column.primaryKey) {
				buff.append(" PRIMARY KEY");
			}
			if (column.autoIncrement) {
				buff.append(" AUTOINCREMENT");
			}
			buff.append(",");
		}
		// Removes the trailing comma. For example, a table t with one column id INTEGER that is
		// primary key and auto-increment gives "CREATE TABLE IF NOT EXISTS t(id INTEGER PRIMARY
		// KEY AUTOINCREMENT)".
		if (buff.toString().endsWith(",")) {
			buff.deleteCharAt(buff.length() - 1);
		}
		buff.append(')');
		return buff.toString();
	}

	/**
	 * Returns the first match when names repeat, and -1 when no column has that name.
	 */
	public int indexOfColumn(String columnName) {
		final int count = columnCount();
		for (int i = 0; i < count; i++) {
			if (columns.get(i).name.equals(columnName)) {
				return i;
			}
		}
		return -1;
	}
}
