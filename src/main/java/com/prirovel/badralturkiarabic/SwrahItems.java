/*
 * Holds one list entry: an image resource id and three strings. SwrahAdapter displays the image,
 * mText1 and mText2. Outside the constructor, mText3 is reached only through getString and
 * setString.
 */
package com.prirovel.badralturkiarabic;

class SwrahItems {
    private int mImageResource;
    private String mText1;
    private String mText2;
    private String mText3;


    public SwrahItems(int mImageResource, String mText1, String mText2,String mText3) {
        this.mImageResource = mImageResource;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.mText3 = mText3;
    }

    public int getmImageResource() {
        return mImageResource;
    }



    public String getmText1() {
        return mText1;
    }
    public void setmText1(String string) {
        mText1 = string;
    }


    public String getmText2() {
        return mText2;
    }

    public String getString() {
        return mText3;
    }
    public void setString(String mText3) {
        this.mText3 = mText3;
    }


}
