package com.dalsaria.leradbase.base_data.entity;

import java.io.Serializable;

/**
 * 该类是，Etna Leu Ler Lar之间跳转，所需存储需要跳转的数据或者类名的基类
 *
 */
public class JumpParam implements Serializable {

}
