/* Stand-in for the Baidu Location SDK's Address: the address of a location fix (address is city + street). */
package com.baidu.location;

public final class Address {
    public final String city;
    public final String street;
    public final String address;

    private Address(String city, String street) {
        this.city = city;
        this.street = street;
        this.address = city == null && street == null ? null : (city == null ? "" : city) + (street == null ? "" : street);
    }

    public static class Builder {
        private String mCity;
        private String mStreet;

        public Builder city(String city) {
            mCity = city;
            return this;
        }

        public Builder street(String street) {
            mStreet = street;
            return this;
        }

        public Address build() {
            return new Address(mCity, mStreet);
        }
    }
}
