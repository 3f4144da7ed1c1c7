// Stand-in for Bukkit's CommandSender: prints what it is sent; operators hold all permissions.
package org.bukkit.command;

public class CommandSender {
	protected final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String mensaje) {
		System.out.println(name + ": " + mensaje);
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permiso) {
		return op;
	}
}
