/*
 * Gives generic tk.mybatis CRUD over user_extend rows as UserExtendEntity.
 */
package com.torlevia.dao.mapper;

import com.torlevia.entity.UserExtendEntity;
import tk.mybatis.mapper.common.Mapper;

public interface UserExtendDao extends Mapper<UserExtendEntity> {
}
