/*
 * Adds three balance operations, taking JSON strings or a user guid, to the shared
 * UserExtendEntity operations.
 */
package com.torlevia.service;

import com.torlevia.entity.UserExtendEntity;
import com.torlevia.utils.R;

public interface UserExtendService extends BaseService<UserExtendEntity> {

    R cancelOrderBalance(String jsonStr);

    Integer useGold(String jsonStr);

    Integer registerGiving(String userGuid);
}
