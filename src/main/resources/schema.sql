CREATE TABLE user_extend (id BIGINT AUTO_INCREMENT PRIMARY KEY, user_guid VARCHAR(64), type INT, state INT, ext_long INT);
CREATE TABLE gold (id BIGINT AUTO_INCREMENT PRIMARY KEY, source_guid VARCHAR(64), gold INT, type INT, state INT);
CREATE TABLE goldconsume (id BIGINT AUTO_INCREMENT PRIMARY KEY, source_guid VARCHAR(64), gold INT, type INT, state INT);
