/*
 * Maps a user_extend row per user and type; in the test, extLong is the balance, with type 5 for
 * gold and type 4 for money.
 */
package com.torlevia.entity;

import jakarta.persistence.Column;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import lombok.Data;

@Data
@Table(name = "user_extend")
public class UserExtendEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @Column(name = "user_guid")
    private String userGUID;
    private Integer type;
    private Integer state;
    private Integer extLong;
}
