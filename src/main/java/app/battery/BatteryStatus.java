/*
 * Immutable snapshot of a battery state: the charging flag, an int charging type and the level as
 * a double. Equality and hashing cover all three fields.
 */
package app.battery;

public final class BatteryStatus {
    public final boolean isCharging;
    public final int chargingType;
    public final double levelPercentage;

    public BatteryStatus(boolean isCharging, int chargingType, double levelPercentage) {
        this.isCharging = isCharging;
        this.chargingType = chargingType;
        this.levelPercentage = levelPercentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatteryStatus)) return false;
        BatteryStatus that = (BatteryStatus) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode below, so equal objects hash alike.
        return isCharging == that.isCharging && chargingType == that.chargingType && Double.compare(levelPercentage, that.levelPercentage) == 0;
    }

    @Override
    public int hashCode() {
        int isChargingHash = isCharging ? 1 : 0;
        int chargingTypeHash = Integer.hashCode(chargingType);
        int levelPercentageHash = Double.hashCode(levelPercentage);

        // Uses the usual 31-multiplier combination. For example, charging true, type 2 and level
        // 0.0 give (1*31+2)*31+0 = 1023.
        int result = isChargingHash;
        result = result * 31 + chargingTypeHash;
        result = result * 31 + levelPercentageHash;
        return result;
    }

    @Override
    public String toString() {
        return "BatteryStatus(isCharging=" + isCharging + ", chargingType=" + chargingType + ", levelPercentage=" + levelPercentage + ")";
    }

}
