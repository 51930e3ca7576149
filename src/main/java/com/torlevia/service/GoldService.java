/*
 * Gives GoldEntity the shared record operations under its own service type.
 */
package com.torlevia.service;

import com.torlevia.entity.GoldEntity;

public interface GoldService extends BaseService<GoldEntity> {
}
