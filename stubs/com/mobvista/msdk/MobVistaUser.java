/*
 * Stand-in for the MobVista SDK's user profile: it keeps what it is given; null means never set.
 */
package com.mobvista.msdk;

public class MobVistaUser {
    public Integer gender;
    public Integer age;
    public Double lat;
    public Double lng;

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
