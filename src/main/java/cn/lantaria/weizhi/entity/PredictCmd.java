/*
 * Pairs one MobileType reference with a command's descriptive values, all held as mutable fields
 * behind plain getters and setters that perform no checks.
 */
package cn.lantaria.weizhi.entity;

import java.io.Serializable;

public class PredictCmd implements Serializable {

    private Integer id;
    /**
     * This is an object reference, not an id. Setting it does not add this object to that
     * MobileType's predictCmds set, so a caller who wants both sides to match must update each
     * one.
     */
    private MobileType mobileType;
    private Integer mask;
    private String meaning;
    private String pass;
    private String description;
    private String params;
    private Integer cmdlevel;

    public PredictCmd() {
    }

    /**
     * Leaves id null until setId is called. mask and cmdlevel are boxed, so a null passed here
     * only throws NullPointerException later, at the point where it is unboxed.
     */
    public PredictCmd(MobileType mobileType, Integer mask, String meaning, String pass, String description, String params, Integer cmdlevel) {
        this.mobileType = mobileType;
        this.mask = mask;
        this.meaning = meaning;
        this.pass = pass;
        this.description = description;
        this.params = params;
        this.cmdlevel = cmdlevel;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public MobileType getMobileType() {
        return this.mobileType;
    }

    public void setMobileType(MobileType mobileType) {
        this.mobileType = mobileType;
    }

    public Integer getMask() {
        return this.mask;
    }

    public void setMask(Integer mask) {
        this.mask = mask;
    }

    public String getMeaning() {
        return this.meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getPass() {
        return this.pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParams() {
        return this.params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Integer getCmdlevel() {
        return this.cmdlevel;
    }

    public void setCmdlevel(Integer cmdlevel) {
        this.cmdlevel = cmdlevel;
    }

}
