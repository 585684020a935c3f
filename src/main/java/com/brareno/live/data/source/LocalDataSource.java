/*
 * Contract for storing and reading back a user name and password.
 */
package com.brareno.live.data.source;

public interface LocalDataSource {

    void saveUserName(String userName);

    void savePassword(String password);

    String getUserName();

    String getPassword();

}
