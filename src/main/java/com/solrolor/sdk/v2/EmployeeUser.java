/*
 * Carries an employee account as numbered fields: email and the disabled flag are marked required,
 * while id, name and the set of EmployeeRole values are optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Set;

public class EmployeeUser implements Serializable {
	@Field(id = 1, name = "id")
	public Integer id;
	@Field(id = 2, name = "email", required = true)
	public String email;
	@Field(id = 3, name = "name")
	public String name;
	@Field(id = 4, name = "disabled", required = true)
	public Boolean disabled;
	@Field(id = 5, name = "roles")
	public Set<EmployeeRole> roles;
}
