/*
 * Gives generic tk.mybatis CRUD over goldconsume rows as GoldconsumeEntity.
 */
package com.torlevia.dao.mapper;

import com.torlevia.entity.GoldconsumeEntity;
import tk.mybatis.mapper.common.Mapper;

public interface GoldconsumeDao extends Mapper<GoldconsumeEntity> {
}
