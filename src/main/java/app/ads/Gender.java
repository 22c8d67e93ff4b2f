/*
 * Three gender values, the type of TargetingInfo's gender, with UNKNOWN as a neutral choice.
 */
package app.ads;

public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
