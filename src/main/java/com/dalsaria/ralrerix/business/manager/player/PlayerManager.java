package com.dalsaria.ralrerix.business.manager.player;

/**
 * The player manager that RalrerixManager hands out; the library calls nothing on it yet.
 */
public class PlayerManager {
}
