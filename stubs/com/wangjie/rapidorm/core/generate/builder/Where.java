// Stand-in for RapidORM's Where (the library is not served): a condition whose values go in as parameters.
package com.wangjie.rapidorm.core.generate.builder;

public class Where {
    private final String sql;
    private final String[] args;

    private Where(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static Where eq(String column, Object value) {
        return new Where("`" + column + "` = ?", new String[]{String.valueOf(value)});
    }

    public String getSql() {
        return sql;
    }

    public String[] getArgs() {
        return args;
    }
}
