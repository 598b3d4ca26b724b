// Stand-in for RapidORM's manager (the library is not served): holds the open connection that the DAOs use.
package com.wangjie.rapidorm.core.connection;

public class RapidORMManager {
    private static final RapidORMManager INSTANCE = new RapidORMManager();

    private RapidORMConnection connection;

    private RapidORMManager() {
    }

    public static RapidORMManager getInstance() {
        return INSTANCE;
    }

    /** Closes the connection in use, if any, and puts the given one in its place. */
    public synchronized void resetConnection(RapidORMConnection connection) {
        if (this.connection != null && this.connection != connection) {
            this.connection.close();
        }
        this.connection = connection;
    }

    public synchronized RapidORMConnection getConnection() {
        if (connection == null) {
            throw new IllegalStateException("no database connection: call resetConnection first");
        }
        return connection;
    }
}
