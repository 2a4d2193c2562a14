package cn.albeto.pojo;

import java.io.Serializable;

/**
 * UserMarker 的复合主键
 */
public class UserMarkerId implements Serializable {
}
