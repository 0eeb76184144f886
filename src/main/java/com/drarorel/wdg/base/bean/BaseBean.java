package com.drarorel.wdg.base.bean;

import java.io.Serializable;

/**
 * Base of every request body sent inside a {@link ReqBaseBean}.
 */
public class BaseBean implements Serializable {
}
