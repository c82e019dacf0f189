/*
 * Room DAO contract for the masks table, covering single or bulk inserts, a premium-sorted full
 * read, and a row count.
 */
package com.lorvetix.squarecrop.data.local.db.dao;

import com.lorvetix.squarecrop.data.model.db.MaskResponseData;

import java.util.List;

public interface MaskDao {

    public void insert(MaskResponseData responseData);

    public void insertAll(List<MaskResponseData> responseData);

    public List<MaskResponseData> loadAl();

    public int returnMaskCount();


}
