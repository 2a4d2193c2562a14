/*
 * Its whole state is one RightUserMobileCmdId. The no-argument constructor leaves it null until
 * setId is called.
 */
package cn.lantaria.weizhi.entity;

import java.io.Serializable;

public class RightUserMobileCmd implements Serializable {

    private RightUserMobileCmdId id;

    public RightUserMobileCmd() {
    }

    public RightUserMobileCmd(RightUserMobileCmdId id) {
        this.id = id;
    }

    public RightUserMobileCmdId getId() {
        return this.id;
    }

    public void setId(RightUserMobileCmdId id) {
        this.id = id;
    }

}
