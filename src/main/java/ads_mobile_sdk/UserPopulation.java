/*
 * Maps wire numbers to user populations: a scans every constant for a matching number, so a(0)
 * gives USER_POPULATION_UNSPECIFIED and an unknown number gives null.
 */
package ads_mobile_sdk;

public enum UserPopulation {
    USER_POPULATION_UNSPECIFIED(0);

    public final int number;

    UserPopulation(int number) {
        this.number = number;
    }

    public static UserPopulation a(int number) {
        for (UserPopulation value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
