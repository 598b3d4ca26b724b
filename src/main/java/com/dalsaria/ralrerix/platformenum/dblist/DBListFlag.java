/*
 * List flags copied from ProjectionModel once at class load; as method results they are not
 * compile-time constants.
 */
package com.dalsaria.ralrerix.platformenum.dblist;

import com.dalsaria.ralrerix.business.ProjectionModel;

public class DBListFlag {
    public static final int DBBLACKLIST_FLAG = ProjectionModel.getBlackListFlag();
    public static final int DBWHITELIST_FLAG = ProjectionModel.getWhiteListFlag();
    public static final int DBUNDISPLAYLIST_FLAG = ProjectionModel.getUnDisplayListFlag();
}
