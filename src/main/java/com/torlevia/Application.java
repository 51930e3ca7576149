/*
 * Starts the Spring Boot application, and the mapper scan registers each interface in the
 * dao.mapper package as a MyBatis mapper bean.
 */
package com.torlevia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication
@MapperScan("com.torlevia.dao.mapper")
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
