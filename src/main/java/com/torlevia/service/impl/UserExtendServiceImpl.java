/*
 * Keeps per-user running totals in user-extend rows found by user GUID and a type code. The type-5
 * row's extLong works as a gold balance and the type-4 row's extLong adds up order money. useGold
 * spends gold on an order, logs a consume record under the order GUID and returns the reduced
 * amount. cancelOrderBalance finds that record by order GUID, writes a type-2 gold record and
 * returns the gold to the balance. Each total is changed by a find, then an insert or an update,
 * through the inherited selectOne, insertSelective and updateByPrimaryKeySelective.
 */
package com.torlevia.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.torlevia.dao.mapper.UserExtendDao;
import com.torlevia.entity.GoldEntity;
import com.torlevia.entity.GoldconsumeEntity;
import com.torlevia.entity.UserExtendEntity;
import com.torlevia.service.GoldService;
import com.torlevia.service.GoldconsumeService;
import com.torlevia.service.UserExtendService;
import com.torlevia.utils.R;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userExtendService")
public class UserExtendServiceImpl extends BaseServiceImpl<UserExtendDao,UserExtendEntity> implements UserExtendService{

    @Autowired
    private GoldconsumeService goldconsumeService;
    @Autowired
    private GoldService goldService;

    /**
     * Undoes an order. The gold refund depends only on a consume record existing for orderGuid.
     * The payMoney credit needs state equal to 1 and a non-null payMoney.
     */
    @Override
    public R cancelOrderBalance(String jsonStr) {
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String orderGuid = jsonObject.getString("orderGuid");
        String userGuid = jsonObject.getString("userGuid");
        Integer orderMoney = jsonObject.getInteger("payMoney");

        GoldconsumeEntity  goldconsumeEntity = new GoldconsumeEntity();
        goldconsumeEntity.setSourceGuid(orderGuid);
        // The probe carries only the source GUID, so any consume record for this order matches,
        // whatever its type or state.
        goldconsumeEntity = goldconsumeService.selectOne(goldconsumeEntity);
        if( null != goldconsumeEntity){
            GoldEntity goldEntity = new GoldEntity();
            goldEntity.setSourceGuid(orderGuid);
            goldEntity.setType(2);
            goldEntity.setState(1);
            goldEntity.setGold( goldconsumeEntity.getGold() );
            // The refund amount is the gold stored on the consume record, not a value taken from
            // the JSON.
            goldService.insertSelective(goldEntity);

            UserExtendEntity userGold = new UserExtendEntity();
            userGold.setUserGUID(userGuid);
            userGold.setType(5);
            userGold = selectOne(userGold);
            // With no type-5 row yet, a new one starts at the refunded gold instead of adding to
            // an existing balance.
            if( null == userGold){
                UserExtendEntity userGoldInsert = new UserExtendEntity();
                userGoldInsert.setUserGUID(userGuid);
                userGoldInsert.setType(5);
                userGoldInsert.setState(1);
                userGoldInsert.setExtLong( goldconsumeEntity.getGold() );
                insertSelective(userGoldInsert);
            } else {
                userGold.setExtLong( userGold.getExtLong() +  goldconsumeEntity.getGold() );
                updateByPrimaryKeySelective(userGold);
            }
        }
        // Only state 1 adds payMoney to the type-4 total. Any other state, or a missing one, falls
        // through to a plain success with the gold refund already written.
        Integer state = jsonObject.getInteger("state");
        if( null != state && state == 1 ){
            if( null != orderMoney ){
                UserExtendEntity userExtendEntity = new UserExtendEntity();
                userExtendEntity.setUserGUID(userGuid);
                userExtendEntity.setType(4);
                userExtendEntity = selectOne( userExtendEntity );
                if( userExtendEntity == null ){
                    UserExtendEntity userExtendInsert = new UserExtendEntity();
                    userExtendInsert.setUserGUID(userGuid);
                    userExtendInsert.setType(4);
                    userExtendInsert.setState(1);
                    userExtendInsert.setExtLong(orderMoney);
                    // A result of zero or less from the insert or the update becomes error 5005.
                    // Success returns the saved row as data.
                    int nRet = insertSelective(userExtendInsert);
                    if( nRet > 0 ){
                        return R.ok().putData(userExtendInsert);
                    } else {
                        return R.error(5005,"添加失败");
                    }
                } else {
                    userExtendEntity.setExtLong(userExtendEntity.getExtLong() + orderMoney );
                    int nRet = updateByPrimaryKeySelective(userExtendEntity);
                    if( nRet > 0 ){
                        return R.ok().putData(userExtendEntity);
                    } else {
                        return R.error(5005,"修改失败");
                    }
                }
            }
        }
        return R.ok();
    }

    /**
     * Applies gold to an order and returns the money still due. When any check fails, orderMoney
     * comes back unchanged and nothing is written.
     */
    @Override
    public Integer useGold(String jsonStr) {
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String orderGuid = jsonObject.getString("orderGuid");
        String userGuid = jsonObject.getString("userGuid");
        Integer orderMoney = jsonObject.getInteger("orderMoney");
        Integer goldSum = jsonObject.getInteger("goldSum");
        if( null != goldSum && null != orderMoney && goldSum > 0 && orderMoney > 0){
            UserExtendEntity userExtendEntity = new UserExtendEntity();
            userExtendEntity.setType(5);
            userExtendEntity.setUserGUID(userGuid);
            userExtendEntity = selectOne(userExtendEntity);
            if( userExtendEntity != null ){
                // The user must hold at least goldSum, and the gold's value at 100 per unit must
                // not exceed the order.
                if( userExtendEntity.getExtLong() >= goldSum && goldSum * 100 <= orderMoney){
                    GoldconsumeEntity goldconsumeEntity = new GoldconsumeEntity();
                    goldconsumeEntity.setType(1);
                    goldconsumeEntity.setState(1);
                    goldconsumeEntity.setSourceGuid(orderGuid);
                    goldconsumeEntity.setGold(goldSum);
                    // The consume record under the order GUID is what cancelOrderBalance later
                    // finds to refund this gold.
                    goldconsumeService.insertSelective(goldconsumeEntity);

                    userExtendEntity.setExtLong(userExtendEntity.getExtLong() - goldSum);
                    updateByPrimaryKeySelective(userExtendEntity);

                    // each gold unit is worth 100 of the order money
                    return orderMoney - goldSum * 100;
                }
            }


        }
        return orderMoney;
    }

    /**
     * Credits 300 gold to the user's type-5 balance and returns the affected-row count from the
     * insert or the update.
     */
    @Override
    public Integer registerGiving(String userGuid) {
        Integer nRet = 0;
        UserExtendEntity userExtendEntity = new UserExtendEntity();
        userExtendEntity.setUserGUID(userGuid);
        userExtendEntity.setType(5);
        userExtendEntity = selectOne(userExtendEntity);
        // With no balance row, one is created holding 300. Otherwise 300 is added, so repeated
        // calls keep adding.
        if( null == userExtendEntity ){
            userExtendEntity = new UserExtendEntity();
            userExtendEntity.setUserGUID(userGuid);
            userExtendEntity.setExtLong(300);
            userExtendEntity.setType(5);
            userExtendEntity.setState(1);
            nRet = insertSelective(userExtendEntity);
        } else {
            userExtendEntity.setExtLong(userExtendEntity.getExtLong() + 300);
            nRet = updateByPrimaryKeySelective(userExtendEntity);
        }
        return nRet;
    }
}
