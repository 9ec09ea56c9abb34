#!/usr/bin/env bash
# Prepara la maquina (Debian, como root): instala mariadb-server y xvfb si faltan, arranca MariaDB,
# carga src/main/resources/curso_robotica.sql y da a root@localhost la password que usa
# DataBase.getConnection para entrar por TCP, sin quitarle la entrada por socket.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null || ! command -v xvfb-run >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server xvfb
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mariadbd-safe --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &)
    for _ in $(seq 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi

mariadb < src/main/resources/curso_robotica.sql
mariadb -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('<DB_PASSWORD>')"
