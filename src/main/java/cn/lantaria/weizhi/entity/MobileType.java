/*
 * Holds one record's settings as plain mutable fields, plus a raw Set of related entries, and has
 * no logic beyond storing and returning values. Neither constructor sets id, so it stays null
 * until setId is called. The shorter constructor keeps the empty default set, while the longer one
 * swaps in the caller's set. Nothing validates values or keeps this set in step with the
 * MobileType that a PredictCmd points back to.
 */
package cn.lantaria.weizhi.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class MobileType implements Serializable {

    private Integer id;
    private String type;
    private String name;
    /**
     * Date is mutable and is stored by reference, so changing the Date a caller passed in also
     * changes the value held here.
     */
    private Date createtime;
    private Integer isenable;
    private Integer level;
    private Integer camer;
    private Integer lcd;
    private Integer led;
    private Integer phone;
    /**
     * The three port values are kept as text and are never parsed or checked here, so a
     * non-numeric string is stored as given.
     */
    private String port;
    private String tcpport;
    private String udpport;
    /**
     * The Set is a raw type, so any object may be added. PredictCmd does not override equals or
     * hashCode, so two PredictCmd objects with identical fields both stay in this HashSet, giving
     * size 2. The initial capacity of 0 only sizes the empty table; the set still grows as
     * elements are added.
     */
    private Set predictCmds = new HashSet(0);

    public MobileType() {
    }

    public MobileType(String type, String name, Date createtime, Integer isenable, Integer level, Integer camer, Integer lcd, Integer led, Integer phone, String port, String tcpport, String udpport) {
        this.type = type;
        this.name = name;
        this.createtime = createtime;
        this.isenable = isenable;
        this.level = level;
        this.camer = camer;
        this.lcd = lcd;
        this.led = led;
        this.phone = phone;
        this.port = port;
        this.tcpport = tcpport;
        this.udpport = udpport;
    }

    /**
     * Stores the caller's set by reference in place of the default empty one, so later changes to
     * that set show through getPredictCmds, and a null argument leaves the field null.
     */
    public MobileType(String type, String name, Date createtime, Integer isenable, Integer level, Integer camer, Integer lcd, Integer led, Integer phone, String port, String tcpport, String udpport, Set predictCmds) {
        this.type = type;
        this.name = name;
        this.createtime = createtime;
        this.isenable = isenable;
        this.level = level;
        this.camer = camer;
        this.lcd = lcd;
        this.led = led;
        this.phone = phone;
        this.port = port;
        this.tcpport = tcpport;
        this.udpport = udpport;
        this.predictCmds = predictCmds;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public Integer getIsenable() {
        return this.isenable;
    }

    public void setIsenable(Integer isenable) {
        this.isenable = isenable;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getCamer() {
        return this.camer;
    }

    public void setCamer(Integer camer) {
        this.camer = camer;
    }

    public Integer getLcd() {
        return this.lcd;
    }

    public void setLcd(Integer lcd) {
        this.lcd = lcd;
    }

    public Integer getLed() {
        return this.led;
    }

    public void setLed(Integer led) {
        this.led = led;
    }

    public Integer getPhone() {
        return this.phone;
    }

    public void setPhone(Integer phone) {
        this.phone = phone;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getTcpport() {
        return this.tcpport;
    }

    public void setTcpport(String tcpport) {
        this.tcpport = tcpport;
    }

    public String getUdpport() {
        return this.udpport;
    }

    public void setUdpport(String udpport) {
        this.udpport = udpport;
    }

    /**
     * Returns the live set rather than a copy, so adding to or clearing the result changes this
     * object's state.
     */
    public Set getPredictCmds() {
        return this.predictCmds;
    }

    public void setPredictCmds(Set predictCmds) {
        this.predictCmds = predictCmds;
    }

}
