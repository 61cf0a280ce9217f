package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Service for managing employee (backoffice) users
 */
public interface EmployeeService {
    /**
     * The ex1 and ex2 ids are the positions of the declared exceptions in the result struct. Keep
     * them in the order of the throws clause.
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public EmployeeUser getProfile(
            @Field(id = 1, name = "userToken") String userToken)
            throws AuthorizationException, EmployeeException, TException;
    
    /**
     * Updates only the display name of the user the token belongs to. The server ties the token to
     * that employee.
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public void updateProfile(
            @Field(id = 1, name = "userToken") String userToken,
            @Field(id = 2, name = "name") String name)
            throws AuthorizationException, EmployeeException, TException;
    
    /**
     * Gets a list of all {@link EmployeeUser}s
     * @return list of all {@link EmployeeUser}s
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public List<EmployeeUser> listEmployeeUsers(
            @Field(id = 1, name = "userToken") String userToken)
            throws AuthorizationException, EmployeeException, TException;
    
    /**
     * Stores the given {@link EmployeeUser}
     * @param user properties of the user to store
     * @return stored {@link EmployeeUser}
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public EmployeeUser storeEmployeeUser(
            @Field(id = 1, name = "userToken") String userToken,
            @Field(id = 2, name = "user") EmployeeUser user)
            throws AuthorizationException, EmployeeException, TException;
    
    /**
     * Deletes existing {@link EmployeeUser} with id equal to the one passed
     * @param employeeId id of employee to delete
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public void deleteEmployeeUser(
            @Field(id = 1, name = "userToken") String userToken,
            @Field(id = 2, name = "employeeId") Integer employeeId)
            throws AuthorizationException, EmployeeException, TException;
}
