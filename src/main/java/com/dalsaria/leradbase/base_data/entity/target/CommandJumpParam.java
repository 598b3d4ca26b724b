package com.dalsaria.leradbase.base_data.entity.target;

import com.dalsaria.leradbase.base_data.entity.JumpParam;

/**
 * Param of an ETNA_COMMAND jump; the registered IProtocolUserData sends the command.
 */
public class CommandJumpParam extends JumpParam {
}
