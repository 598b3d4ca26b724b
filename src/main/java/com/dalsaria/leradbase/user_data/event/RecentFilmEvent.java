/*
 * Serializable event object carrying a single flag, refreshUserCenter, which defaults to false.
 */
package com.dalsaria.leradbase.user_data.event;

import java.io.Serializable;

public class RecentFilmEvent implements Serializable {
    public boolean refreshUserCenter = false;// 是否是用户中心除过来的
}
