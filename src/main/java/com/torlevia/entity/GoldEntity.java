/*
 * Maps a gold table row; in the test, cancelling an order writes one with its order guid and type
 * 2.
 */
package com.torlevia.entity;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import lombok.Data;

@Data
@Table(name = "gold")
public class GoldEntity {
    /**
     * The database fills this identity column on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String sourceGuid;
    private Integer gold;
    private Integer type;
    private Integer state;
}
