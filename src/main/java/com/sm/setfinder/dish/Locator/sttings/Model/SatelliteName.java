/*
 * Plain data holder for one satellite entry: name, azimuth, elevation, skew and an angle value,
 * all kept as Strings. It does no parsing, range checking or formatting, so callers decide how the
 * numbers are written and read back.
 */
package com.sm.setfinder.dish.Locator.sttings.Model;

public class SatelliteName {
    String  Satellite;
    String  Azimuth;
    String  Elevation;
    String   Skew;
    String angleValue;


    /**
     * Leaves every field null until the setters are called.
     */
    public SatelliteName() {

    }
    public SatelliteName(String satellite, String azimuth, String elevation, String skew,String angleValue) {
        this.Satellite = satellite;
        this.Azimuth = azimuth;
        this.Elevation = elevation;
        this.Skew = skew;
        this.angleValue= angleValue;
    }

    public String getAngleValue() {
        return angleValue;
    }

    public void setAngleValue(String angleValue) {
        this.angleValue = angleValue;
    }

    public String getSatellite() {
        return Satellite;
    }

    public void setSatellite(String satellite) {
        this.Satellite = satellite;
    }

    public String getAzimuth() {
        return Azimuth;
    }

    public void setAzimuth(String azimuth) {
        this.Azimuth = azimuth;
    }

    public String getElevation() {
        return Elevation;
    }

    public void setElevation(String elevation) {
        this.Elevation = elevation;
    }

    public String getSkew() {
        return Skew;
    }

    public void setSkew(String skew) {
        this.Skew = skew;
    }
}
