// Stand-in for RapidORM's ColumnConfig (the library is not served): one column of a table.
package com.wangjie.rapidorm.core.config;

public class ColumnConfig {
    private final String columnName;

    public ColumnConfig(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }
}
