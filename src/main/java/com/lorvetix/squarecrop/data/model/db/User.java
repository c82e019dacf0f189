/*
 * Plain holder of a user's id, name, imageview and the createdAt and updatedAt strings, all public
 * and all null after the no-argument constructor.
 */
package com.lorvetix.squarecrop.data.model.db;

public class User {
    public Long id;
    public String name,imageview,createdAt,updatedAt;

    public User() {
    }
}
