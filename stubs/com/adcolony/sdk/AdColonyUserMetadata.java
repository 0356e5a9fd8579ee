/*
 * Stand-in for the AdColony SDK's user metadata: it keeps what it is given.
 */
package com.adcolony.sdk;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each user value in a public field to read back; interests gather in a list, duplicates
 * included.
 */
public class AdColonyUserMetadata {
    public Integer age;
    public String gender;
    public String maritalStatus;
    public List<String> interests = new ArrayList<>();
    public String zipCode;
    public Location location;

    public AdColonyUserMetadata setUserAge(int age) {
        this.age = age;
        return this;
    }

    public AdColonyUserMetadata setUserGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AdColonyUserMetadata setUserMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
        return this;
    }

    public AdColonyUserMetadata addUserInterest(String interest) {
        interests.add(interest);
        return this;
    }

    public AdColonyUserMetadata setUserZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public AdColonyUserMetadata setUserLocation(Location location) {
        this.location = location;
        return this;
    }
}
