/*
 * Declares the lookup, insert and update operations that every entity service shares.
 */
package com.torlevia.service;

public interface BaseService<T> {

    T selectOne(T record);

    int insertSelective(T record);

    int updateByPrimaryKeySelective(T record);
}
