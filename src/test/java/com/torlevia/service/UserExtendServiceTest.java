/*
 * Checks the user balance service in a full Spring context and reads the results back through the
 * service and directly from the gold and goldconsume tables. Balances are read per type for user
 * u1, with type 5 holding gold and type 4 holding money. Each test seeds 300 gold with
 * registerGiving before it pays or cancels.
 */
package com.torlevia.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.torlevia.dao.mapper.GoldDao;
import com.torlevia.dao.mapper.GoldconsumeDao;
import com.torlevia.entity.GoldEntity;
import com.torlevia.entity.GoldconsumeEntity;
import com.torlevia.entity.UserExtendEntity;
import com.torlevia.utils.R;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * Rolls back each test's writes, so every test starts with no balance rows and the 300 and 600
 * figures hold in any order.
 */
@SpringBootTest
@Transactional
class UserExtendServiceTest {

    @Autowired
    private UserExtendService userExtendService;
    @Autowired
    private GoldconsumeDao goldconsumeDao;
    @Autowired
    private GoldDao goldDao;

    /**
     * Returns null when u1 has no row of that type.
     */
    private Integer balance(int type) {
        UserExtendEntity row = new UserExtendEntity();
        row.setUserGUID("u1");
        row.setType(type);
        row = userExtendService.selectOne(row);
        return row == null ? null : row.getExtLong();
    }

    @Test
    void registerGivingGives300AndAddsOnTheSecondCall() {
        assertEquals(1, userExtendService.registerGiving("u1"));
        assertEquals(300, balance(5));
        assertEquals(1, userExtendService.registerGiving("u1"));
        assertEquals(600, balance(5));
    }

    @Test
    void useGoldPaysPartOfTheOrderWhenTheBalanceCoversIt() {
        userExtendService.registerGiving("u1");
        // Expects 50000 less 10000 for 100 gold, which leaves 200 of the 300 gold and one
        // goldconsume row for o1.
        assertEquals(40000, userExtendService.useGold("{orderGuid:'o1',userGuid:'u1',orderMoney:50000,goldSum:100}"));
        assertEquals(200, balance(5));
        GoldconsumeEntity consume = new GoldconsumeEntity();
        consume.setSourceGuid("o1");
        consume = goldconsumeDao.selectOne(consume);
        assertEquals(100, consume.getGold());
        assertEquals(1, consume.getType());
        assertEquals(1, consume.getState());

        // None of these may spend gold: 201 exceeds the 200 left, and a zero or absent goldSum
        // asks for none, so each returns the full order.
        assertEquals(50000, userExtendService.useGold("{orderGuid:'o2',userGuid:'u1',orderMoney:50000,goldSum:201}"));
        assertEquals(50000, userExtendService.useGold("{orderGuid:'o3',userGuid:'u1',orderMoney:50000,goldSum:0}"));
        assertEquals(50000, userExtendService.useGold("{orderGuid:'o4',userGuid:'u1',orderMoney:50000}"));
        // At o1's rate of 100 per gold, 11 gold is worth 1100, more than the 1000 order, and the
        // test expects no discount.
        assertEquals(1000, userExtendService.useGold("{orderGuid:'o5',userGuid:'u1',orderMoney:1000,goldSum:11}"));
        assertEquals(200, balance(5));
        assertEquals(1, goldconsumeDao.selectAll().size());
    }

    @Test
    void cancelOrderBalanceGivesBackGoldAndPaidMoney() {
        userExtendService.registerGiving("u1");
        userExtendService.useGold("{orderGuid:'o1',userGuid:'u1',orderMoney:50000,goldSum:100}");
        // Cancelling o1 refunds its 100 gold and credits the 40000 paid to the type 4 balance,
        // which the result's data carries.
        R r = userExtendService.cancelOrderBalance("{orderGuid:'o1',userGuid:'u1',state:1,payMoney:40000}");
        assertEquals(0, r.get("code"));
        assertEquals(40000, ((UserExtendEntity) r.get("data")).getExtLong());
        assertEquals(300, balance(5));
        assertEquals(40000, balance(4));
        GoldEntity gold = goldDao.selectAll().get(0);
        assertEquals("o1", gold.getSourceGuid());
        assertEquals(100, gold.getGold());
        assertEquals(2, gold.getType());

        // o2 spent no gold, so only its 500 payment is credited.
        userExtendService.cancelOrderBalance("{orderGuid:'o2',userGuid:'u1',state:1,payMoney:500}");
        assertEquals(40500, balance(4));
        assertEquals(300, balance(5));

        // Without state or payMoney nothing changes: the code is success, there is no data and no
        // gold row is added.
        R none = userExtendService.cancelOrderBalance("{orderGuid:'o3',userGuid:'u1'}");
        assertEquals(0, none.get("code"));
        assertNull(none.get("data"));
        assertEquals(1, goldDao.selectAll().size());
    }
}
