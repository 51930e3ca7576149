/*
 * Gives generic tk.mybatis CRUD over gold table rows as GoldEntity.
 */
package com.torlevia.dao.mapper;

import com.torlevia.entity.GoldEntity;
import tk.mybatis.mapper.common.Mapper;

public interface GoldDao extends Mapper<GoldEntity> {
}
