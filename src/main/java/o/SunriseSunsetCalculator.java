/*
 * Computes the sunrise and sunset for a time and position as epoch milliseconds, plus a day or
 * night status. The results are left in the public fields, so callers read them after calculate
 * returns. It finds the solar transit from the days elapsed, rounded to the nearest whole day, and
 * then half the daylight arc from the hour-angle cosine. The cases where the sun never rises or
 * never sets are handled first.
 */
package o;

/**
 * Computes sunrise and sunset times for a location; status is 0 during the day and 1 at night.
 */
final class SunriseSunsetCalculator {
    static SunriseSunsetCalculator instance;
    public long sunrise;
    public long sunset;
    public int status;

    public final void calculate(long time, double latitude, double longitude) {
        // Days since 2000-01-01 12:00 UTC
        float days = (time - 946728000000L) / 8.64E7f;
        float meanAnomaly = (0.01720197f * days) + 6.24006f;
        double anomaly = meanAnomaly;
        double solarLongitude = (Math.sin(anomaly) * 0.03341960161924362d) + anomaly + (Math.sin(2.0f * meanAnomaly) * 3.4906598739326E-4d)
                + (Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6d) + 1.796593063d + 3.141592653589793d;
        double westLongitude = -longitude / 360.0d;
        double solarTransit = Math.round(days - 9.0E-4f - westLongitude) + 9.0E-4f + westLongitude
                + (Math.sin(anomaly) * 0.0053d) + (Math.sin(2.0d * solarLongitude) * -0.0069d);
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(0.4092797040939331d));
        double latitudeRad = 0.01745329238474369d * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244d) - (Math.sin(latitudeRad) * Math.sin(declination)))
                / (Math.cos(latitudeRad) * Math.cos(declination));
        // A cosine outside the range -1 to 1 has no hour angle, so both times are set to -1 as a
        // flag.
        if (cosHourAngle >= 1.0d) {
            // The sun stays below the horizon all day
            this.status = 1;
            this.sunset = -1;
            this.sunrise = -1;
            return;
        } else if (cosHourAngle <= -1.0d) {
            // The sun stays above the horizon all day
            this.status = 0;
            this.sunset = -1;
            this.sunrise = -1;
            return;
        } else {
            // This is half the daylight arc as a fraction of a day. A cosine of 0 gives acos π/2,
            // and π/2 divided by 2π is 0.25, so sunrise and sunset fall six hours either side of
            // transit.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
            this.sunset = Math.round((solarTransit + hourAngle) * 8.64E7d) + 946728000000L;
            this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E7d) + 946728000000L;
            // The comparisons are strict, so a time exactly at sunrise or sunset counts as night.
            if (this.sunrise < time && this.sunset > time) {
                this.status = 0;
                return;
            } else {
                this.status = 1;
                return;
            }
        }
    }
}
