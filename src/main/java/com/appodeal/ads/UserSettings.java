/*
 * Optional user attributes with chained setters, stored in Config.userSettings and read back
 * through AppodealHelper.getUserSettings. Wrapper types let each field stay null until it is set,
 * and passing null to a setter clears that field again.
 */
package com.appodeal.ads;

/**
 * What the app tells about its user. Every value is null until the app sets it.
 */
public class UserSettings {
    public enum Gender {
        /**
         * Each gender carries two codes; FEMALE and MALE swap between them: FEMALE is 1 and 2,
         * MALE is 2 and 1, OTHER is 0 in both.
         */
        OTHER(0, 0), FEMALE(1, 2), MALE(2, 1);

        private final int value;
        private final int mailruValue;

        Gender(int value, int mailruValue) {
            this.value = value;
            this.mailruValue = mailruValue;
        }

        public int getValue() {
            return value;
        }

        /**
         * The code myTarget uses for this gender.
         */
        public int getMailruValue() {
            return mailruValue;
        }
    }

    public enum Relation {
        SINGLE, MARRIED
    }

    private Integer age;
    private Gender gender;
    private Relation relation;
    private String interests;
    private String zip;
    /**
     * Latitude and longitude are set separately, and nothing here keeps them both set or both
     * null.
     */
    private Double latitude;
    private Double longitude;

    public Integer getAge() {
        return age;
    }

    /**
     * Every setter returns this so calls chain, as in setAge(30).setGender(Gender.FEMALE).
     */
    public UserSettings setAge(Integer age) {
        this.age = age;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public UserSettings setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public Relation getRelation() {
        return relation;
    }

    public UserSettings setRelation(Relation relation) {
        this.relation = relation;
        return this;
    }

    public String getInterests() {
        return interests;
    }

    public UserSettings setInterests(String interests) {
        this.interests = interests;
        return this;
    }

    public String getZip() {
        return zip;
    }

    public UserSettings setZip(String zip) {
        this.zip = zip;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public UserSettings setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public UserSettings setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }
}
