/*
 * Holds a status code, a message and a list of ClassesTypeStudying entries in
 * class_type_studying_data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.ClassesTypeStudying;

import java.util.List;

public class GetCountByClassTypeResp {
    public int status;
    public String msg;
    public List<ClassesTypeStudying> class_type_studying_data ;
}
