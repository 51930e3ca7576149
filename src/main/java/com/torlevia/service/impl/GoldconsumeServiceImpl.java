/*
 * Registers the GoldconsumeEntity service as bean goldconsumeService, with every operation
 * inherited and backed by GoldconsumeDao.
 */
package com.torlevia.service.impl;

import com.torlevia.dao.mapper.GoldconsumeDao;
import com.torlevia.entity.GoldconsumeEntity;
import com.torlevia.service.GoldconsumeService;

import org.springframework.stereotype.Service;

@Service("goldconsumeService")
public class GoldconsumeServiceImpl extends BaseServiceImpl<GoldconsumeDao,GoldconsumeEntity> implements GoldconsumeService{
}
