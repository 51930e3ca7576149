/*
 * Gives GoldconsumeEntity the shared record operations under its own service type.
 */
package com.torlevia.service;

import com.torlevia.entity.GoldconsumeEntity;

public interface GoldconsumeService extends BaseService<GoldconsumeEntity> {
}
