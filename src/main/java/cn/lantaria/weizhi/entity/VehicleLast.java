/*
 * Holds one record's state as 45 fields: timestamps, distances, oil amounts, paired coordinates,
 * flags and counters, all as nullable object types. No method computes, compares or validates
 * anything; each only stores or returns a value, so any derived figure must be worked out by the
 * caller before calling a setter. The full constructor fills every field except vhcid. Because
 * every field is an object type, a field that was never set reads as null, and unboxing it in
 * arithmetic throws NullPointerException.
 */
package cn.lantaria.weizhi.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class VehicleLast implements Serializable {

    /**
     * This is the only field left out of the full constructor, so it is null until setVhcid is
     * called.
     */
    private Integer vhcid;
    /**
     * The java.sql.Timestamp fields are mutable and stored by reference, so changing the object a
     * caller passed in also changes the value held here.
     */
    private Timestamp activetime;
    /**
     * Double fields accept null, negatives and NaN alike. For example, setDistance(-5.0) is stored
     * unchanged because nothing checks a range.
     */
    private Double distance;
    private Timestamp lastruntime;
    private Timestamp laststoptime;
    /**
     * These two Integer counters sit side by side, but nothing here ties one to the other or
     * limits their values.
     */
    private Integer tireddrivehour;
    private Integer tiredrestmin;
    /**
     * latXz and lngXz are both Double and are adjacent in the constructor, so passing them in
     * swapped order compiles and stores each value in the other's field.
     */
    private Double latXz;
    private Double lngXz;
    /**
     * acc and acc2 are independent Integer fields; setting one never touches the other.
     */
    private Integer acc;
    /**
     * These three hold bare Integer ids, not object references, so nothing here checks that they
     * point to an existing record or that they differ from each other.
     */
    private Integer preMarkId;
    private Integer nextMarkId;
    private Integer curMarkId;
    private Integer minoilleak;
    private Integer vhcofflinemin;
    private Double temperature;
    /**
     * oil, oil1 and oil2 are three separate Double values with no sum or relation kept between
     * them, so a caller who wants them to agree must set each one.
     */
    private Double oil;
    /**
     * forwardType and forwardType2 are free text; no allowed set of values is enforced here.
     */
    private String forwardType;
    private String forwardType2;
    /**
     * stopDefDistance is an Integer, so a fractional value must be rounded by the caller before
     * setting, while stopDefLat and stopDefLng keep full Double precision.
     */
    private Integer stopDefDistance;
    private Double stopDefLat;
    private Double stopDefLng;
    private Timestamp preouttime;
    private Double oil1;
    private Double oil2;
    /**
     * Each of these totals is only a stored Double. Nothing here adds to it or resets it, so a
     * caller must write the new total back with the setter.
     */
    private Double lastdaydistance;
    private Double lastrundis;
    private Double laststopdis;
    private Double lastrunoil;
    private Double laststopoil;
    /**
     * The class never orders or compares these four timestamps; for example, lastaccofftime may be
     * earlier or later than lastaccontime.
     */
    private Timestamp lastaccofftime;
    private Timestamp lastaccontime;
    private Timestamp lastnotoverspeedtime;
    private Timestamp lastoverspeedtime;
    /**
     * todayaddoil and todayleakoil are stored as given and are not derived from lastdayoil or oil.
     */
    private Double lastdayoil;
    private Double todayaddoil;
    private Double todayleakoil;
    private Double startdistance;
    private Integer acc2;
    /**
     * worker is plain text, and the two work timestamps next to it are not checked against each
     * other, so endworktime may come before startworktime.
     */
    private String worker;
    private Timestamp startworktime;
    private Timestamp endworktime;
    private Double weight;
    /**
     * Integer counters such as oildelaycount may be null, so code doing oildelaycount + 1 on an
     * unset object throws NullPointerException when it unboxes the value.
     */
    private Integer oildelaycount;
    private Integer oildelayminutes;

    public VehicleLast() {
    }

    /**
     * Takes all 44 fields other than vhcid, in declaration order. Many neighbouring parameters
     * share the Double or Timestamp type, so a shifted argument list still compiles and silently
     * puts values in the wrong fields.
     */
    public VehicleLast(Timestamp activetime, Double distance, Timestamp lastruntime, Timestamp laststoptime, Integer tireddrivehour, Integer tiredrestmin, Double latXz, Double lngXz, Integer acc, Integer preMarkId, Integer nextMarkId, Integer curMarkId, Integer minoilleak, Integer vhcofflinemin, Double temperature, Double oil, String forwardType, String forwardType2, Integer stopDefDistance, Double stopDefLat, Double stopDefLng, Timestamp preouttime, Double oil1, Double oil2, Double lastdaydistance, Double lastrundis, Double laststopdis, Double lastrunoil, Double laststopoil, Timestamp lastaccofftime, Timestamp lastaccontime, Timestamp lastnotoverspeedtime, Timestamp lastoverspeedtime, Double lastdayoil, Double todayaddoil, Double todayleakoil, Double startdistance, Integer acc2, String worker, Timestamp startworktime, Timestamp endworktime, Double weight, Integer oildelaycount, Integer oildelayminutes) {
        this.activetime = activetime;
        this.distance = distance;
        this.lastruntime = lastruntime;
        this.laststoptime = laststoptime;
        this.tireddrivehour = tireddrivehour;
        this.tiredrestmin = tiredrestmin;
        this.latXz = latXz;
        this.lngXz = lngXz;
        this.acc = acc;
        this.preMarkId = preMarkId;
        this.nextMarkId = nextMarkId;
        this.curMarkId = curMarkId;
        this.minoilleak = minoilleak;
        this.vhcofflinemin = vhcofflinemin;
        this.temperature = temperature;
        this.oil = oil;
        this.forwardType = forwardType;
        this.forwardType2 = forwardType2;
        this.stopDefDistance = stopDefDistance;
        this.stopDefLat = stopDefLat;
        this.stopDefLng = stopDefLng;
        this.preouttime = preouttime;
        this.oil1 = oil1;
        this.oil2 = oil2;
        this.lastdaydistance = lastdaydistance;
        this.lastrundis = lastrundis;
        this.laststopdis = laststopdis;
        this.lastrunoil = lastrunoil;
        this.laststopoil = laststopoil;
        this.lastaccofftime = lastaccofftime;
        this.lastaccontime = lastaccontime;
        this.lastnotoverspeedtime = lastnotoverspeedtime;
        this.lastoverspeedtime = lastoverspeedtime;
        this.lastdayoil = lastdayoil;
        this.todayaddoil = todayaddoil;
        this.todayleakoil = todayleakoil;
        this.startdistance = startdistance;
        this.acc2 = acc2;
        this.worker = worker;
        this.startworktime = startworktime;
        this.endworktime = endworktime;
        this.weight = weight;
        this.oildelaycount = oildelaycount;
        this.oildelayminutes = oildelayminutes;
    }

    public Integer getVhcid() {
        return this.vhcid;
    }

    public void setVhcid(Integer vhcid) {
        this.vhcid = vhcid;
    }

    /**
     * Returns the held Timestamp itself, not a copy, so calling setTime on the result changes this
     * object.
     */
    public Timestamp getActivetime() {
        return this.activetime;
    }

    public void setActivetime(Timestamp activetime) {
        this.activetime = activetime;
    }

    public Double getDistance() {
        return this.distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Timestamp getLastruntime() {
        return this.lastruntime;
    }

    public void setLastruntime(Timestamp lastruntime) {
        this.lastruntime = lastruntime;
    }

    public Timestamp getLaststoptime() {
        return this.laststoptime;
    }

    public void setLaststoptime(Timestamp laststoptime) {
        this.laststoptime = laststoptime;
    }

    public Integer getTireddrivehour() {
        return this.tireddrivehour;
    }

    public void setTireddrivehour(Integer tireddrivehour) {
        this.tireddrivehour = tireddrivehour;
    }

    public Integer getTiredrestmin() {
        return this.tiredrestmin;
    }

    public void setTiredrestmin(Integer tiredrestmin) {
        this.tiredrestmin = tiredrestmin;
    }

    public Double getLatXz() {
        return this.latXz;
    }

    public void setLatXz(Double latXz) {
        this.latXz = latXz;
    }

    public Double getLngXz() {
        return this.lngXz;
    }

    public void setLngXz(Double lngXz) {
        this.lngXz = lngXz;
    }

    public Integer getAcc() {
        return this.acc;
    }

    public void setAcc(Integer acc) {
        this.acc = acc;
    }

    public Integer getPreMarkId() {
        return this.preMarkId;
    }

    public void setPreMarkId(Integer preMarkId) {
        this.preMarkId = preMarkId;
    }

    public Integer getNextMarkId() {
        return this.nextMarkId;
    }

    public void setNextMarkId(Integer nextMarkId) {
        this.nextMarkId = nextMarkId;
    }

    public Integer getCurMarkId() {
        return this.curMarkId;
    }

    public void setCurMarkId(Integer curMarkId) {
        this.curMarkId = curMarkId;
    }

    public Integer getMinoilleak() {
        return this.minoilleak;
    }

    public void setMinoilleak(Integer minoilleak) {
        this.minoilleak = minoilleak;
    }

    public Integer getVhcofflinemin() {
        return this.vhcofflinemin;
    }

    public void setVhcofflinemin(Integer vhcofflinemin) {
        this.vhcofflinemin = vhcofflinemin;
    }

    public Double getTemperature() {
        return this.temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns the boxed Double or null. Comparing two such results with == checks identity, so
     * equals or doubleValue is needed to compare values.
     */
    public Double getOil() {
        return this.oil;
    }

    public void setOil(Double oil) {
        this.oil = oil;
    }

    public String getForwardType() {
        return this.forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public String getForwardType2() {
        return this.forwardType2;
    }

    public void setForwardType2(String forwardType2) {
        this.forwardType2 = forwardType2;
    }

    public Integer getStopDefDistance() {
        return this.stopDefDistance;
    }

    public void setStopDefDistance(Integer stopDefDistance) {
        this.stopDefDistance = stopDefDistance;
    }

    public Double getStopDefLat() {
        return this.stopDefLat;
    }

    public void setStopDefLat(Double stopDefLat) {
        this.stopDefLat = stopDefLat;
    }

    public Double getStopDefLng() {
        return this.stopDefLng;
    }

    public void setStopDefLng(Double stopDefLng) {
        this.stopDefLng = stopDefLng;
    }

    public Timestamp getPreouttime() {
        return this.preouttime;
    }

    public void setPreouttime(Timestamp preouttime) {
        this.preouttime = preouttime;
    }

    public Double getOil1() {
        return this.oil1;
    }

    public void setOil1(Double oil1) {
        this.oil1 = oil1;
    }

    public Double getOil2() {
        return this.oil2;
    }

    public void setOil2(Double oil2) {
        this.oil2 = oil2;
    }

    public Double getLastdaydistance() {
        return this.lastdaydistance;
    }

    public void setLastdaydistance(Double lastdaydistance) {
        this.lastdaydistance = lastdaydistance;
    }

    public Double getLastrundis() {
        return this.lastrundis;
    }

    public void setLastrundis(Double lastrundis) {
        this.lastrundis = lastrundis;
    }

    public Double getLaststopdis() {
        return this.laststopdis;
    }

    public void setLaststopdis(Double laststopdis) {
        this.laststopdis = laststopdis;
    }

    public Double getLastrunoil() {
        return this.lastrunoil;
    }

    public void setLastrunoil(Double lastrunoil) {
        this.lastrunoil = lastrunoil;
    }

    public Double getLaststopoil() {
        return this.laststopoil;
    }

    public void setLaststopoil(Double laststopoil) {
        this.laststopoil = laststopoil;
    }

    public Timestamp getLastaccofftime() {
        return this.lastaccofftime;
    }

    public void setLastaccofftime(Timestamp lastaccofftime) {
        this.lastaccofftime = lastaccofftime;
    }

    public Timestamp getLastaccontime() {
        return this.lastaccontime;
    }

    public void setLastaccontime(Timestamp lastaccontime) {
        this.lastaccontime = lastaccontime;
    }

    public Timestamp getLastnotoverspeedtime() {
        return this.lastnotoverspeedtime;
    }

    public void setLastnotoverspeedtime(Timestamp lastnotoverspeedtime) {
        this.lastnotoverspeedtime = lastnotoverspeedtime;
    }

    public Timestamp getLastoverspeedtime() {
        return this.lastoverspeedtime;
    }

    public void setLastoverspeedtime(Timestamp lastoverspeedtime) {
        this.lastoverspeedtime = lastoverspeedtime;
    }

    public Double getLastdayoil() {
        return this.lastdayoil;
    }

    public void setLastdayoil(Double lastdayoil) {
        this.lastdayoil = lastdayoil;
    }

    public Double getTodayaddoil() {
        return this.todayaddoil;
    }

    public void setTodayaddoil(Double todayaddoil) {
        this.todayaddoil = todayaddoil;
    }

    public Double getTodayleakoil() {
        return this.todayleakoil;
    }

    public void setTodayleakoil(Double todayleakoil) {
        this.todayleakoil = todayleakoil;
    }

    public Double getStartdistance() {
        return this.startdistance;
    }

    public void setStartdistance(Double startdistance) {
        this.startdistance = startdistance;
    }

    /**
     * Returns null when acc2 was never set, even if acc holds a value, because the two are stored
     * separately.
     */
    public Integer getAcc2() {
        return this.acc2;
    }

    public void setAcc2(Integer acc2) {
        this.acc2 = acc2;
    }

    public String getWorker() {
        return this.worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public Timestamp getStartworktime() {
        return this.startworktime;
    }

    public void setStartworktime(Timestamp startworktime) {
        this.startworktime = startworktime;
    }

    public Timestamp getEndworktime() {
        return this.endworktime;
    }

    public void setEndworktime(Timestamp endworktime) {
        this.endworktime = endworktime;
    }

    public Double getWeight() {
        return this.weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getOildelaycount() {
        return this.oildelaycount;
    }

    public void setOildelaycount(Integer oildelaycount) {
        this.oildelaycount = oildelaycount;
    }

    public Integer getOildelayminutes() {
        return this.oildelayminutes;
    }

    /**
     * Like every setter here, this assigns the argument as given, including null.
     */
    public void setOildelayminutes(Integer oildelayminutes) {
        this.oildelayminutes = oildelayminutes;
    }

}
