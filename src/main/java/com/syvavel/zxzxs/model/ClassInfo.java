/*
 * Pairs one classes_id string with a list of user id strings, as public fields with no logic.
 */
package com.syvavel.zxzxs.model;

import java.util.List;

public class ClassInfo {
    public String classes_id;

    public List<String> user_id_list;
}
