/*
 * Implements each shared service operation by passing the record straight to an injected
 * tk.mybatis mapper, so a subclass only has to name its mapper and entity types.
 */
package com.torlevia.service.impl;

import com.torlevia.service.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import tk.mybatis.mapper.common.Mapper;

public abstract class BaseServiceImpl<D extends Mapper<T>, T> implements BaseService<T> {

    /**
     * Spring resolves this by the concrete D each subclass declares.
     */
    @Autowired
    protected D dao;

    @Override
    public T selectOne(T record) {
        return dao.selectOne(record);
    }

    @Override
    public int insertSelective(T record) {
        return dao.insertSelective(record);
    }

    @Override
    public int updateByPrimaryKeySelective(T record) {
        return dao.updateByPrimaryKeySelective(record);
    }
}
