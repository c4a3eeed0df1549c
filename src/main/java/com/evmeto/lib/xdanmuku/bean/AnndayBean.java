/*
 * Holds ten string fields of one ANNDAY message. The fields are read straight from the key-value
 * map in parseInfo, with no outside parser. The constructor tags the type and then parses; there
 * is no constructor without a map. Each field is copied under a key that matches its own name.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AnndayBean extends Response implements Serializable {

    /**
     * The empty-string defaults survive only when the map is null; with a map, every field is
     * overwritten.
     */
    private String schd       = "";
    private String day        = "";
    private String dayrid     = "";
    private String daynkn     = "";
    private String dayic      = "";
    private String rid        = "";
    private String isin1      = "";
    private String kody       = "";
    private String isin11     = "";
    private String titl       = "";

    public AnndayBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is set after super(dataMap), so ANNDAY is the value kept.
        mType = Type.ANNDAY;
        // Field initializers have already run here, so parseInfo overwrites the empty-string
        // defaults instead of being reset by them.
        parseInfo(dataMap);
    }

    private void parseInfo(HashMap<String, String> values) {
        // A null map leaves all ten fields as empty strings, and no exception is thrown.
        if (values != null) {
            // A missing key yields null from get, so that field becomes null. For example, a map
            // holding only day="3" gives day "3" and nine null fields.
            setSchd(values.get("schd"));
            setDay(values.get("day"));
            setDayrid(values.get("dayrid"));
            setDaynkn(values.get("daynkn"));
            setDayic(values.get("dayic"));
            setRid(values.get("rid"));
            setIsin1(values.get("isin1"));
            setKody(values.get("kody"));
            setIsin11(values.get("isin11"));
            setTitl(values.get("titl"));
        }
    }


    public String getSchd() {
        return schd;
    }

    public String getDay() {
        return day;
    }

    public String getDayrid() {
        return dayrid;
    }

    public String getTitl() {
        return titl;
    }

    public String getDayic() {
        return dayic;
    }

    public String getIsin1() {
        return isin1;
    }

    public String getDaynkn() {
        return daynkn;
    }

    public String getIsin11() {
        return isin11;
    }

    public String getKody() {
        return kody;
    }

    public String getRid() {
        return rid;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayic(String dayic) {
        this.dayic = dayic;
    }

    public void setDaynkn(String daynkn) {
        this.daynkn = daynkn;
    }

    public void setDayrid(String dayrid) {
        this.dayrid = dayrid;
    }

    public void setIsin1(String isin1) {
        this.isin1 = isin1;
    }

    public void setIsin11(String isin11) {
        this.isin11 = isin11;
    }

    public void setKody(String kody) {
        this.kody = kody;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSchd(String schd) {
        this.schd = schd;
    }

    public void setTitl(String titl) {
        this.titl = titl;
    }

    @Override
    public String toString() {
        // The fields are printed in declaration order, and a null prints as null inside the
        // quotes.
        return "AnndayBean{" +
                "schd='" + schd + '\'' +
                ", day='" + day + '\'' +
                ", dayrid='" + dayrid + '\'' +
                ", daynkn='" + daynkn + '\'' +
                ", dayic='" + dayic + '\'' +
                ", rid='" + rid + '\'' +
                ", isin1='" + isin1 + '\'' +
                ", kody='" + kody + '\'' +
                ", isin11='" + isin11 + '\'' +
                ", titl='" + titl + '\'' +
                '}';
    }
}
