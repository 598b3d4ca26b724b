/*
 * Holds a LAN socket address as a host string and a port, with equality and hashing based on both.
 */
package com.dalsaria.ralrerix.entity.rocky.websocket.lan;

import com.dalsaria.ralrerix.util.TextUtil;

import java.io.Serializable;

public class EntityLanServerSocket implements Serializable {
    private String ip;
    private int port;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public String toString() {
        return "EntityLanServerSocket{" +
                "ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EntityLanServerSocket)){
            return false;
        }

        // Both sides must be filled in. An empty ip or port 0 on either side gives false, so an
        // unset instance is not equal even to itself.
        if (TextUtil.isEmpty(ip) || port == 0){
            return false;
        }

        EntityLanServerSocket compareData = (EntityLanServerSocket) obj;

        if (TextUtil.isEmpty(compareData.getIp()) || compareData.getPort() == 0){
            return false;
        }

        if (ip.equals(compareData.ip) && port == compareData.port){
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Null ip counts as 0; e.g. ip null and port 8080 hash to 8080, consistent with equals
        // only for filled-in pairs.
        return (ip == null ? 0 : ip.hashCode()) * 31 + port;
    }
}
