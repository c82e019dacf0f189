/*
 * Room DAO contract for the fonts table: single or bulk inserts, a sorted full read, and a row
 * count.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import com.lorvetix.squarecrop.data.model.db.FontResponseData;

import java.util.List;

public interface FontDao {

    public void insert(FontResponseData responseData);

    public void insertAll(List<FontResponseData> responseData);

    public List<FontResponseData> loadAl();

    public int returnFontCount();

}
