/*
 * Serializable holder for one service record of a user, with plain getters and setters over boxed
 * fields and a set of type codes for the id.
 */
package com.dalsaria.leradbase.user_data.entity;

import java.io.Serializable;

public class VipDalsaria implements Serializable{
    private Integer id;   //服务的类型
    private Integer status;  //服务的状态
    private String endDate; //服务到期时间
    private String extraInfo; //服务具体信息
    private String mlUserId; //用户主键
    private String pic; //服务图片

    /**
     * Type codes to compare with getId(). The values skip 5, so check against these constants
     * rather than a numeric range.
     */
    public static final int TYPE_ID_VIDEO=1;  //音视频   id	1
    public static final int TYPE_ID_SPORT=2;  //运动课程 id	2
    public static final int TYPE_ID_FITNESS=3;//健身	 id	3
    public static final int TYPE_ID_LIVE=4;   // 直播    id	4
    public static final int TYPE_ID_DALSARIA_EDUCATION=6; //当贝教育  //id	6
    public static final int TYPE_ID_YIFANG_EDUCATION=7;   //亿方云 id	7
    public static final int TYPE_ID_TBKT_EDUCATION=8;    //同步课堂 id	8

    public String getPic() {return pic;}
    public void setPic(String pic) {this.pic = pic;}
    /**
     * Returns 0 when id is unset so callers never unbox a null; 0 matches none of the TYPE_ID
     * constants.
     */
    public int getId() {return id == null ? 0 : id;}
    public void setId(Integer id) {this.id = id;}
    /**
     * Returns 0 for a null status in the same way.
     */
    public int getStatus() {return status==null?0: status;}
    public void setStatus(Integer status) {this.status = status;}
    public String getMlUserId() {return mlUserId;}
    public void setMlUserId(String mlUserId) {this.mlUserId = mlUserId;}
    public String getEndDate() {return endDate;}
    public void setEndDate(String endDate) {this.endDate = endDate;}
    public String getExtraInfo() {return extraInfo;}
    public void setExtraInfo(String extraInfo) {this.extraInfo = extraInfo;}

    @Override
    public String toString() {
        // Prints the raw boxed id and status, so an unset value shows as null rather than the 0
        // the getters return.
        return "VipDalsaria{" +
                "id=" + id +
                ", status=" + status +
                ", mlUserId='" + mlUserId + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }



}
