/*
 * Holds the filing information shown to users: algorithm filing entries, the ICP number and link,
 * and a switch for showing each. The show switches are strings, so they are compared as text
 * rather than read as booleans.
 */
package com.module.liboneclickvideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * algorithmList holds instances of this same class, each of which uses recordNumber, name and
 * link.
 */
public class PrivacyPolicyBean implements Serializable {
    /**
     * 算法备案列表
     */
    public List<PrivacyPolicyBean> algorithmList;
    /**
     * 算法备案号
     */
    public String recordNumber;
    /**
     * 链接
     */
    public String link;
    /**
     * 算法备案名称
     */
    public String name;
    /**
     * 是否开启算法备案
     */
    public String isShow;
    /**
     * 内容
     */
    public String content;
    /**
     * 是否开启算法备案
     */
    public String algorithmShow;
    /**
     * 是否开启网信算法备案
     */
    public String algorithmWoleShow;
    /**
     * ICP备案号
     */
    public String icpName;
    /**
     * ICP备案链接
     */
    public String icpLink;
    /**
     * 是否开启ICP备案号
     */
    public String icpShow;
}
