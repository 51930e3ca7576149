/*
 * Registers the GoldEntity service as bean goldService, with every operation inherited and backed
 * by GoldDao.
 */
package com.torlevia.service.impl;

import com.torlevia.dao.mapper.GoldDao;
import com.torlevia.entity.GoldEntity;
import com.torlevia.service.GoldService;

import org.springframework.stereotype.Service;

@Service("goldService")
public class GoldServiceImpl extends BaseServiceImpl<GoldDao,GoldEntity> implements GoldService{
}
