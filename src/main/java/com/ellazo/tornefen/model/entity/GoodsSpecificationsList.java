/*
 * Groups the two specification dimensions of a goods item. The first dimension is a list of
 * GoodsSpecificationsItem values, each with its own image strings; the second is a plain list of
 * strings; each dimension also carries a name. Both the outer class and the nested item are
 * Parcelable. The outer writeToParcel hands each item to the item's writeToParcel through
 * writeTypedList, and the outer readers rebuild the items through GoodsSpecificationsItem.CREATOR.
 * In each class the read order must mirror the write order.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsSpecificationsList implements Parcelable {

    private String spec1Name;
    private String spec2Name;
    private List<String> spec2List;
    private List<GoodsSpecificationsItem> spec1List;
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel order is spec1List, spec1Name, spec2List, spec2Name, which differs from the
        // field declaration order. The readers follow this write order, so only this sequence
        // matters when adding or moving fields.
        parcel.writeTypedList(this.spec1List);
        parcel.writeString(this.spec1Name);
        parcel.writeStringList(this.spec2List);
        parcel.writeString(this.spec2Name);
    }

    /**
     * Overwrites all four fields in write order; spec1List receives newly created items instead of
     * updates to the existing ones.
     */
    public void readFromParcel(Parcel parcel) {
        this.spec1List = parcel.createTypedArrayList(GoodsSpecificationsItem.CREATOR);
        this.spec1Name = parcel.readString();
        this.spec2List = parcel.createStringArrayList();
        this.spec2Name = parcel.readString();
    }

    public GoodsSpecificationsList() {
    }

    /**
     * Used by CREATOR. A spec1List or spec2List that was null when written comes back as null.
     */
    protected GoodsSpecificationsList(Parcel in) {
        this.spec1List = in.createTypedArrayList(GoodsSpecificationsItem.CREATOR);
        this.spec1Name = in.readString();
        this.spec2List = in.createStringArrayList();
        this.spec2Name = in.readString();
    }



    public List<GoodsSpecificationsItem> getSpec1List() {
        return spec1List;
    }

    public void setSpec1List(List<GoodsSpecificationsItem> spec1List) {
        this.spec1List = spec1List;
    }

    public String getSpec1Name() {
        return spec1Name;
    }

    public void setSpec1Name(String spec1Name) {
        this.spec1Name = spec1Name;
    }

    public List<String> getSpec2List() {
        return spec2List;
    }

    public void setSpec2List(List<String> spec2List) {
        this.spec2List = spec2List;
    }

    public String getSpec2Name() {
        return spec2Name;
    }

    public void setSpec2Name(String spec2Name) {
        this.spec2Name = spec2Name;
    }

    /**
     * One value of the first specification dimension. Unlike the bare strings in spec2List, each
     * of these values carries its own list of image strings.
     */
    public static class GoodsSpecificationsItem implements Parcelable {

        private List<String> spec1ImageUrl;
        private String spec1Value;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The image list goes first, then the value; the item's Parcel constructor and
            // readFromParcel read them in this same order.
            parcel.writeStringList(this.spec1ImageUrl);
            parcel.writeString(this.spec1Value);
        }

        public void readFromParcel(Parcel parcel) {
            this.spec1ImageUrl = parcel.createStringArrayList();
            this.spec1Value = parcel.readString();
        }

        public GoodsSpecificationsItem() {
        }

        protected GoodsSpecificationsItem(Parcel in) {
            this.spec1ImageUrl = in.createStringArrayList();
            this.spec1Value = in.readString();
        }

        /**
         * The outer class uses this creator when it reads spec1List, so the outer Parcel round
         * trip depends on it.
         */
        public static final Creator<GoodsSpecificationsItem> CREATOR = new Creator<GoodsSpecificationsItem>() {
            @Override
            public GoodsSpecificationsItem createFromParcel(Parcel source) {
                return new GoodsSpecificationsItem(source);
            }

            @Override
            public GoodsSpecificationsItem[] newArray(int size) {
                return new GoodsSpecificationsItem[size];
            }
        };

        public List<String> getSpec1ImageUrl() {
            return spec1ImageUrl;
        }

        public void setSpec1ImageUrl(List<String> spec1ImageUrl) {
            this.spec1ImageUrl = spec1ImageUrl;
        }

        public String getSpec1Value() {
            return spec1Value;
        }

        public void setSpec1Value(String spec1Value) {
            this.spec1Value = spec1Value;
        }
    }
    /**
     * Creator for the outer class. It calls the protected Parcel constructor, which in turn uses
     * the nested creator to rebuild the items.
     */
    public static final Creator<GoodsSpecificationsList> CREATOR = new Creator<GoodsSpecificationsList>() {
        @Override
        public GoodsSpecificationsList createFromParcel(Parcel source) {
            return new GoodsSpecificationsList(source);
        }

        @Override
        public GoodsSpecificationsList[] newArray(int size) {
            return new GoodsSpecificationsList[size];
        }
    };
}
